/*
 * An empty DialogFragment subclass that declares no members of its own.
 */
package com.calrenix.wawa.gameroom.dialog.autoplay;

import androidx.fragment.app.DialogFragment;

public final class AutoPlayForPortGameSetDialog extends DialogFragment {
}
