/*
 * Holds one player's profile and quiz results; every field has a default, so User() needs no
 * arguments.
 */
package com.jaldarix.triviaquiz.model

data class User(
    val nick : String = "",
    val age : String = "",
    val avatar : Int = 0,
    val score : Int = 0,
    val rewardCnt : Int = 0,
    val grade :String = "",
    val date : String = "",
    val answers : String = "",
    val extra : String = "",
)
