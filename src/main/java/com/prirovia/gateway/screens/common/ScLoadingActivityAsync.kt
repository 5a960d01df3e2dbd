package com.prirovia.gateway.screens.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Use this activity if you want to perform some
suspend functions and show a loading UI till it ends.
Launch this activity using the launchAndAwait method with a viewBinding and
the callback to run else where:

example:
sample_loading_layout.xml -> SampleLoadingLayoutBinding:

val output = ScLoadingActivityAsync.launchAndAwait(
    context,
    SampleLoadingLayoutBinding.inflate(LayoutInflater.from(context)),
    sampleProps, //can be null use I as null in output to avoid error
    { binding, props ->
        suspendFunctionX(binding, props)
        suspendFunctionY(binding, props) //
        suspendFunctionZ(binding, props)
        //return value from function z to output
    },
    onCustomizeUI = { //optional customize ui of the loading activity with the context provided in the onCreate method.
        it.window.statusBarColor = context.getColor(R.color.colorPrimaryLight)
        it.window.setBackgroundDrawableResource(android.R.color.transparent)
    }
)

<activity
    android:name="com.prirovia.gateway.screens.common.ScLoadingActivityAsync"
    android:exported="false"
 />
 */

internal class ScLoadingActivityAsync<T : ViewBinding, I, O> : AppCompatActivity() {


    private val binding: T
        get() = bindingMap[activityIdentifier] as T

    private val customizeUi: ((Activity) -> Unit)?
        get() = customizeUiMap[activityIdentifier]

    private val runBlock: (suspend (T, I?) -> O)
        get() = runMap[activityIdentifier] as (suspend (T, I?) -> O)

    private val props: I?
        get() = propsMap[activityIdentifier] as I?

    private val activityIdentifier: Int
        get() = intent.getIntExtra(ACTIVITY_IDENTIFIER, -1)


    companion object {
        private val continuationMap by lazy {
            HashMap<Int, Continuation<Any?>>()
        }
        private val customizeUiMap by lazy {
            HashMap<Int, ((Activity) -> Unit)?>()
        }
        private val runMap by lazy {
            HashMap<Int, suspend (ViewBinding, Any?) -> Any?>()
        }
        private val propsMap by lazy {
            HashMap<Int, Any?>()
        }

        private val bindingMap by lazy {
            HashMap<Int, ViewBinding>()
        }

        private const val ACTIVITY_IDENTIFIER = "ACTIVITY_IDENTIFIER"


        suspend fun <T : ViewBinding, I, O> launchAndAwait(
            activity: Activity,
            viewBinding: T,
            props: I?,
            runBlock: suspend (T, I?) -> O,
            onCustomizeUI: ((Activity) -> Unit)?
        ): O {
            return suspendCoroutine { continuation ->

                val intent = Intent(activity, ScLoadingActivityAsync::class.java)
                val hashCode = intent.hashCode()

                bindingMap[hashCode] = viewBinding
                continuationMap[hashCode] = continuation as Continuation<Any?>
                runMap[hashCode] = runBlock as suspend (ViewBinding, Any?) -> Any?
                customizeUiMap[hashCode] = onCustomizeUI
                propsMap[hashCode] = props
                intent.putExtra(ACTIVITY_IDENTIFIER, hashCode)

                activity.startActivity(intent)
                activity.overridePendingTransition(
                    0, 0
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        customizeUi?.invoke(this)

        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)

        lifecycleScope.launch(Dispatchers.Main) {
            val output = try {
                Result.success(runBlock.invoke(binding, props))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            val hashCode = activityIdentifier

            continuationMap[hashCode]?.resumeWith(output)

            continuationMap.remove(hashCode)
            propsMap.remove(hashCode)
            bindingMap.remove(hashCode)
            runMap.remove(hashCode)
            customizeUiMap.remove(hashCode)

            overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            finish()
        }

    }

}
