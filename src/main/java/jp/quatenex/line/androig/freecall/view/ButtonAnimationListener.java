/*
 * Applies animated property updates to a VoipAnimateCallButton. Numeric values go to the scale,
 * position, rotation, color or alpha setters, chosen by property, and a ColorStateList for COLOR
 * goes to the button's color-state setter. When a position update arrives while the button is not
 * being dragged, the button's distance from its initial position is passed to the event listener's
 * fadeOtherButton, together with the click trigger distance.
 */
package jp.quatenex.line.androig.freecall.view;

import android.content.res.ColorStateList;

final class ButtonAnimationListener implements AnimatedPropertyListener
{
    final VoipAnimateCallButton button;

    ButtonAnimationListener(final VoipAnimateCallButton button)
    {
        this.button = button;
    }

    @Override
    public void onPropertyChanged(AnimatedProperty name, Object value)
    {
        // Numbers are checked first, so a numeric COLOR value is applied through setColor as an
        // int, and only non-numeric values can reach the ColorStateList branch.
        if (value instanceof Number) {
            onNumberChange(name, (Number) value);
        }
        else if (name == AnimatedProperty.COLOR && value instanceof ColorStateList) {
            VoipAnimateCallButton.setColorStateList(button, (ColorStateList) value);
        }
    }

    private void onNumberChange(final AnimatedProperty name, final Number newValue)
    {
        float newNumberValue;
        switch (name) {
            case SCALE:
                newNumberValue = newValue.floatValue();

                // The update and the drawable invalidation are skipped only when both axes already
                // equal the new value; a mismatch on either axis sets both.
                if (newNumberValue != button.getScaleX() || newNumberValue != button.getScaleY()) {
                    button.setScaleX(newNumberValue);
                    button.setScaleY(newNumberValue);
                    button.invalidateDrawable();
                }
                break;

            case X:
                newNumberValue = newValue.floatValue();
                button.setX(newNumberValue);
                // Only animation-driven moves report a distance: nothing is sent while dragging,
                // and nothing is sent when no listener is set.
                if (!button.dragging && button.callButtonEventListener != null) {
                    // The button's current Y is used, so when X and Y arrive as separate updates
                    // the distance reflects whichever axis has already been applied.
                    final float distance = distanceFrom(newNumberValue, button.getY());
                    button.callButtonEventListener.fadeOtherButton(button, distance, button.clickTriggerDistance);
                }
                break;

            case Y:
                newNumberValue = newValue.floatValue();
                button.setY(newNumberValue);
                if (!button.dragging && button.callButtonEventListener != null) {
                    final float distance = distanceFrom(button.getX(), newNumberValue);
                    button.callButtonEventListener.fadeOtherButton(button, distance, button.clickTriggerDistance);
                }
                break;

            case ROTATION:
                newNumberValue = newValue.floatValue();
                VoipAnimateCallButton.setRotation(button, newNumberValue);
                break;

            case COLOR:
                VoipAnimateCallButton.setColor(button, newValue.intValue());
                break;

            case ALPHA:
                button.setAlpha(newValue.floatValue());
                break;

            default:
                break;
        }
    }

    /**
     * Euclidean distance from initialX/initialY; for example, a point 3 px right of and 4 px below
     * the start gives 5.
     */
    private float distanceFrom(final float x, final float y)
    {
        final float distanceX = x - button.initialX;
        final float distanceY = y - button.initialY;
        final float distanceSq = (distanceX * distanceX) + (distanceY * distanceY);

        return (float) Math.sqrt(distanceSq);
    }
}
