/*
 * Drives the main menu screen: onCreate inflates the layout, staggers entry animations, wires the
 * menu and share buttons, starts an endless background color animation, checks for an app update
 * and requests consent information. Ad setup goes through resetConsent, whose AtomicBoolean flag
 * lets it start ads on the first call only and clear stored consent on later calls. onDestroy
 * cancels the animator that onCreate creates, so onCreate must have run before it.
 */
package com.jaldarix.triviaquiz.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import app.quiz.BaseFadeActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.jaldarix.triviaquiz.R
import com.jaldarix.triviaquiz.databinding.ActivityMainBinding
import common.DelayedViewReset
import consent.ConsentCallback
import failure.ConsentFailureHandler
import gradient.GradientAnimatorListener
import listener.MenuClickListener
import listener.ShareClickListener
import update.SuccessListenerAdapter
import update.TtsInfoListener
import java.util.concurrent.atomic.AtomicBoolean

class MainActivity : BaseFadeActivity() {

    lateinit var binding: ActivityMainBinding
    lateinit var consentInformation: ConsentInformation
    lateinit var colorAnimator: ValueAnimator
    /**
     * Starts false; resetConsent flips it on its first call and never clears it.
     */
    val consentRequested = AtomicBoolean(false)

    companion object {
       const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        var tvTitleAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_to_bottom)
        tvTitleAnimation.startOffset = 200
        binding.tvTitle.startAnimation(tvTitleAnimation)

        var btnQuizAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_popup_fade_in)
        btnQuizAnimation.startOffset = 200
        binding.btnQuiz.startAnimation(btnQuizAnimation)

        // Start offsets step by 200 ms: title and quiz button at 200, ranking 400, settings 600,
        // about 800, so the entries appear one after another.
        var btnRankingAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_popup_fade_in)
        btnRankingAnimation.startOffset = 400
        binding.btnRanking.startAnimation(btnRankingAnimation)

        var btnSettingAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_popup_fade_in)
        btnSettingAnimation.startOffset = 600
        binding.btnSetting.startAnimation(btnSettingAnimation)

        var btnAboutAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_popup_fade_in)
        btnAboutAnimation.startOffset = 800
        binding.btnAbout.startAnimation(btnAboutAnimation)


        // Each button hands its own index, 0 to 3, to a MenuClickListener built on this activity.
        binding.btnQuiz.setOnClickListener(MenuClickListener(this, 0))
        binding.btnRanking.setOnClickListener(MenuClickListener(this, 1))
        binding.btnSetting.setOnClickListener(MenuClickListener(this, 2))
        binding.btnAbout.setOnClickListener(MenuClickListener(this, 3))


        val handler = Handler(Looper.getMainLooper())
        // Posted to the main looper, so DelayedViewReset runs on the UI thread 1000 ms after
        // onCreate.
        handler.postDelayed(DelayedViewReset(16, this), 1000)


        val gradientView = binding.gradientPreloaderView
        val startColor = getColor(R.color.transparent)
        val endColor = getColor(R.color.transparent)
        val colorEvaluator = ArgbEvaluator()

        gradientView.visibility = View.VISIBLE
        // The cast needs the view's background to be a GradientDrawable; any other background
        // makes onCreate throw ClassCastException.
        val gradientDrawable = gradientView.background as GradientDrawable

        // Goes 0 to 1 in 3000 ms, then back, until onDestroy, so one full cycle takes 6 s.
        colorAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE

            addUpdateListener(GradientAnimatorListener(colorEvaluator, startColor, endColor, gradientDrawable))
        }
        colorAnimator.start()


        binding.btnShare.setOnClickListener(ShareClickListener(this))



        val appUpdateInfoTask =
            AppUpdateManagerFactory.create(this).getAppUpdateInfo()
        // The update info lookup is asynchronous; the listener runs only if the task succeeds, and
        // no failure listener is attached here.
        appUpdateInfoTask.addOnSuccessListener(SuccessListenerAdapter(TtsInfoListener(1, this), 1))

        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)

                // Consent info is refreshed asynchronously; ConsentCallback receives success and
                // ConsentFailureHandler receives the error.
                consentInformation.requestConsentInfoUpdate(
                    this,
                    params,
                    ConsentCallback(5, this),
                    ConsentFailureHandler(8)
                )


        // Checked right after the request is sent, so it reflects consent stored from an earlier
        // session and can start ads without waiting for the refresh.
        if (consentInformation.canRequestAds()) {
            resetConsent()
        }
    }

    override fun onDestroy() {
        // Stops the infinite animator so its update listener no longer touches the drawable once
        // the activity is gone.
        colorAnimator.cancel()
        super.onDestroy()
    }

    // The first call initializes ads; any later call clears the stored consent instead.
    fun resetConsent() {

        // getAndSet reads and sets in one atomic step, so two close calls cannot both reach the
        // ads setup; a second call sees true and resets instead.
        if (consentRequested.getAndSet(true)) {
            consentInformation.reset()
            return
        }

        MobileAds.a(this)

    }
}
