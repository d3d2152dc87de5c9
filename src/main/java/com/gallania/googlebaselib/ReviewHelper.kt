package com.gallania.googlebaselib

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Shows Google Play's in-app review dialog and reports when the review flow has finished.
 *
 * The flow is asked for first; only a flow that Play hands out is launched, and the callback runs
 * once the launched flow ends (Play does not tell whether the user rated). Where Play can't be
 * reached (no Play Store, or not the official one) the request fails: nothing is shown and the
 * callback does not run.
 */
object ReviewHelper {
    private const val TAG = "ReviewHelper"

    fun showGoogleReviewDialog(context: Context, callback: ReviewCallback) {
        val manager = ReviewManagerFactory.create(context)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (!request.isSuccessful) {
                Log.d(TAG, "showGoogleReviewDialog--" + request.exception)
                return@addOnCompleteListener
            }
            manager.launchReviewFlow(context as Activity, request.result).addOnCompleteListener {
                callback.googleReviewComplete()
            }
        }
    }

    interface ReviewCallback {
        /** The user went through the review dialog. */
        fun googleReviewComplete()
    }
}
