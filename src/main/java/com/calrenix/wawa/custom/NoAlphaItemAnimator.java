package com.calrenix.wawa.custom;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * DefaultItemAnimator without the alpha fades: added and removed items appear and go at once, and
 * changed items are rebound in place instead of cross-fading, so a busy chat list does not
 * flicker. Moves keep the default animation.
 */
public class NoAlphaItemAnimator extends DefaultItemAnimator {

    public NoAlphaItemAnimator() {
        setSupportsChangeAnimations(false);
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        holder.itemView.setAlpha(1f);
        dispatchAddFinished(holder);
        return false;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        holder.itemView.setAlpha(1f);
        dispatchRemoveFinished(holder);
        return false;
    }
}
