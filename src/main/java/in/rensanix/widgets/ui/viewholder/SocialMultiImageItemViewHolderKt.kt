/*
 * Converts an image widget into its tile model, leaving postId null and setting only the
 * creation-flow flag.
 */
@file:JvmName("SocialMultiImageItemViewHolderKt")

package `in`.rensanix.widgets.ui.viewholder

import `in`.rensanix.widgets.models.social.SocialPostWidgets

fun SocialPostWidgets.ImageWidget.toUiModel(isCreationFlow : Boolean) = SocialMultiImageItemViewHolder.SocialPostImageItemUiModel(this,isCreationFlow = isCreationFlow)
