// Stand-in for TouchImageView (com.github.MikeOrtiz:TouchImageView is not served): an ImageView;
// the app calls no zoom member, so only the view itself is needed.
package com.ortiz.touchview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
