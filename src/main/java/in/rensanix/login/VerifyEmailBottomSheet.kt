package `in`.rensanix.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import `in`.rensanix.R
import `in`.rensanix.design.BaseBottomSheetFragment

/** Tells a signed-in user whose email is not verified yet to verify it before ordering. */
class VerifyEmailBottomSheet : BaseBottomSheetFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_verify_email, container, false)
}
