package com.jaldarix.triviaquiz.model;

import java.util.Collections;
import java.util.List;

import strings.StringHelpers;

/**
 * One quiz, built from five consecutive entries of a stage's string array: the text, the right
 * answer, the wrong answers joined by "|", the comment, and "source|link|image"; the stage and the
 * quiz's number come along with them.
 */
public final class Quiz {
    /** The question, optionally followed by "\n\n" and a quote. */
    public final String question;
    /** The wrong answers. */
    public final List<String> wrongAnswers;
    /** Holds the right answer. */
    public final List<String> rightAnswers;
    /** The comment shown and read after answering. */
    public final String comment;
    /** The source's name. */
    public final String source;
    /** The source's link. */
    public final String link;
    /** The image's asset name; empty for none. */
    public final String imageName;

    public Quiz(String text, String answer, String wrongAnswers, String comment, String reference, int stageIndex, int quizNumber) {
        this.question = text;
        this.rightAnswers = Collections.singletonList(answer);
        this.wrongAnswers = StringHelpers.split(wrongAnswers, new String[]{"|"});
        this.comment = comment;
        List<String> parts = StringHelpers.split(reference, new String[]{"|"});
        this.source = parts.get(0);
        this.link = parts.get(1);
        this.imageName = parts.get(2);
    }
}
