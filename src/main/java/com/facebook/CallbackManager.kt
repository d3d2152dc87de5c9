package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl
import kotlin.jvm.JvmStatic

/**
 * A manager for request codes and callbacks. It is used in [CallbackManager.onActivityResult]
 * implementations to call the appropriate callback.
 */
interface CallbackManager {
    /**
     * Class used to create instances of CallbackManager.
     */
    object Factory {
        /**
         * Used to create instances of CallbackManager.
         * @return A new instance of CallbackManager.
         */
        @JvmStatic
        fun create(): CallbackManager {
            // Each call builds a new CallbackManagerImpl, so callers that need one shared manager
            // must keep the instance they got rather than calling create again.
            return CallbackManagerImpl()
        }
    }

    /**
     * Called when an activity is completed.
     *
     * @param requestCode The request code
     * @param resultCode The result code of the completed activity
     * @param data The result data
     * @return True if the result was handled, false otherwise
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ): Boolean

    /**
     * The parameters for onActivityResult.
     */
    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?,
    )
}
