/*
 * Runs the loading screen shown while a space is created and reports each stage through
 * uiReactions. init launches one coroutine that emits the image and name, starts the loading
 * animation and calls the use case. It then emits finish or error, waits a second and emits
 * Dismiss with the page id or error. With no model it goes straight to Dismiss with an error. Each
 * call to init runs the whole sequence, including the use case, again.
 */
package `in`.rensanix.community.spaceCreate.presentation

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import `in`.rensanix.community.spaceCreate.domain.SocialSpaceCreateUseCase
import `in`.rensanix.community.spaceCreate.models.SocialSpaceCreateLoadingUiReaction
import `in`.rensanix.community.spaceCreate.models.SocialSpaceCreationPresentationModel
import `in`.rensanix.utils.IFileHelper
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.emitNow
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SocialSpaceCreateLoadingPresenter @Inject constructor(
    private val createSpaceModel: SocialSpaceCreationPresentationModel?,
    private val spaceCreateUseCase: SocialSpaceCreateUseCase,
    private val application: Application,
    private val fileHelper: IFileHelper,
    coroutineContext: CoroutineContext
) {

    /**
     * Built from the injected context; work launched by init runs here, and nothing in this class
     * cancels it.
     */
    val scope = CoroutineScope(coroutineContext)

    private val mutableUiReactions = MutableLiveData<SocialSpaceCreateLoadingUiReaction>()
    val uiReactions: LiveData<SocialSpaceCreateLoadingUiReaction>
        get() = mutableUiReactions

    fun init() {
        scope.launch {
            createSpaceModel?.let {
                // The bitmap is read again from the stored URI string, because spaceImage is not
                // kept in the parcel; a null URI is passed on as null.
                val image = it.spaceImageStorageUri?.let { Uri.parse(it) }
                val imageBitmap = fileHelper.loadBitmap(application, image)
                mutableUiReactions.emitNow(
                    SocialSpaceCreateLoadingUiReaction.DataInit(
                        imageBitmap,
                        it.spaceName
                    )
                )
                mutableUiReactions.emitNow(SocialSpaceCreateLoadingUiReaction.LoadingAnimationInit)
                // Suspends until the use case returns; on success its data is the new page id.
                val res = spaceCreateUseCase.get(it)
                var pageId: String? = null
                var error: String? = null
                // Any other result kind emits nothing here but still reaches Dismiss, with both
                // pageId and error null.
                when (res) {
                    is Result.Success -> {
                        pageId = res.data
                        mutableUiReactions.emitNow(SocialSpaceCreateLoadingUiReaction.LoadingAnimationFinish)
                    }
                    is Result.Error -> {
                        error = res.message
                        mutableUiReactions.emitNow(
                            SocialSpaceCreateLoadingUiReaction.LoadingAnimationError(
                                res.message ?: "Something went wrong"
                            )
                        )
                    }
                    else -> {
                    }
                }

                // Keeps the finish or error state on screen for one second before Dismiss is
                // emitted.
                delay(1000)
                mutableUiReactions.emitNow(
                    SocialSpaceCreateLoadingUiReaction.Dismiss(
                        pageId,
                        error
                    )
                )
            } ?: run {
                mutableUiReactions.emitNow(
                    SocialSpaceCreateLoadingUiReaction.Dismiss(
                        null,
                        "Something went wrong"
                    )
                )
            }
        }
    }
}
