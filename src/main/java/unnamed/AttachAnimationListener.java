/*
 * Restarts the sync icon's spin when a KeepItemViewHolder's sync view is reattached to a window,
 * using the animation that bind stored in the view's tag.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

final class AttachAnimationListener implements View.OnAttachStateChangeListener
{
    final KeepItemViewHolder holder;
    
    AttachAnimationListener(final KeepItemViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final void onViewAttachedToWindow(final View v) {
        // bind stores null for statuses whose animation it cleared, so only a spinning icon
        // restarts, and only when the view has no animation attached.
        if (this.holder.syncImageView.getTag() instanceof Animation && this.holder.syncImageView.getAnimation() == null) {
            this.holder.syncImageView.startAnimation((Animation)this.holder.syncImageView.getTag());
        }
    }
    
    @Override
    public final void onViewDetachedFromWindow(final View v) {
    }
}
