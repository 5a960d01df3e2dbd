/*
 * Provides the loading activity's coroutine context and the space creation model as
 * activity-scoped Dagger bindings. The model is read from the activity's launch intent. Both
 * providers take the activity itself, so the graph must have that activity instance bound before
 * either of them can run.
 */
package `in`.rensanix.community.spaceCreate.domain

import dagger.Module
import dagger.Provides
import `in`.rensanix.common.ActivityScope
import `in`.rensanix.community.spaceCreate.models.SocialSpaceCreationPresentationModel
import `in`.rensanix.community.spaceCreate.ui.SocialSpaceCreateLoadingActivity
import kotlin.coroutines.CoroutineContext

@Module
abstract class SocialSpaceCreateLoadingInjectionModule {

    companion object {

        @Provides
        @ActivityScope
        fun provideCoroutineContext(activity: SocialSpaceCreateLoadingActivity) :
                CoroutineContext =
            activity.coroutineContext

        /**
         * This returns null when the intent has no parcelable under this key, which is why the
         * binding is nullable.
         */
        @Provides
        @ActivityScope
        fun provideSpaceCreationModel(activity: SocialSpaceCreateLoadingActivity) : SocialSpaceCreationPresentationModel? =
            activity.intent.getParcelableExtra("keySpaceCreationModel")
    }

}
