package com.gallania.googlebaselib

import android.content.Context
import android.util.Log

/**
 * Shows Google Play's in-app review dialog and reports when the review flow has finished.
 *
 * The Play review library is not part of this build, so no dialog can be shown: the flow ends
 * without a review and googleReviewComplete is not called (nothing is recorded as reviewed).
 */
object ReviewHelper {
    private const val TAG = "ReviewHelper"

    fun showGoogleReviewDialog(context: Context, callback: ReviewCallback) {
        Log.d(TAG, "showGoogleReviewDialog--no review service")
    }

    interface ReviewCallback {
        /** The user went through the review dialog. */
        fun googleReviewComplete()
    }
}
