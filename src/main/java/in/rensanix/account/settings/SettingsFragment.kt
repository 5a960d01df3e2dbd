package `in`.rensanix.account.settings

import androidx.fragment.app.Fragment

/** The account settings page (login, broker and security details), opened from the account page. */
class SettingsFragment : Fragment()
