/*
 * SwitchCompat that can shrink its switch width to a set maximum. After the normal measure pass,
 * onMeasure finds the parent's private mSwitchWidth with getDeclaredFieldInHierarchy, reads it by
 * reflection and writes back the smaller of it and customWidth.
 */
package in.rensanix.design;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.reflect.Field;

public class CustomWidthSwitch extends SwitchCompat {

    /**
     * Zero means no cap; the value is truncated to int when applied, so 90.5 against a measured
     * 120 stores 90.
     */
    public float customWidth = 0;

    protected CustomWidthSwitch() {
        super(null, null);
    }

    public CustomWidthSwitch(Context context) {
        super(context);
    }

    public CustomWidthSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWidthSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Walks up from clazz one superclass at a time; once Object's null superclass is reached, the
     * exception from that last lookup is rethrown.
     */
    public static Field getDeclaredFieldInHierarchy(Class clazz, String name) throws NoSuchFieldException {
        try {
            return clazz.getDeclaredField(name);
        } catch (NoSuchFieldException exc) {
            final Class<?> superClass = clazz.getSuperclass();
            if (superClass != null)
                return getDeclaredFieldInHierarchy(superClass, name);

            throw exc;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        try {
            // Find the field of the parent SwitchCompat
            final Field mSwitchWidthField = getDeclaredFieldInHierarchy(super.getClass(), "mSwitchWidth");
            mSwitchWidthField.setAccessible(true);

            final int fieldVal = (int) mSwitchWidthField.get(this);
            // Cap the measured switch width at customWidth when one is set
            if(customWidth != 0.0f) {
              mSwitchWidthField.set(this, (int) Math.min(fieldVal, customWidth));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
