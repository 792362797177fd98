package app.common.config.web.page.agreement

import com.jz.qyuxtz.R
import com.mm.pp.vv.ui.utils.CMApplication

/**
 * The addresses of the user agreement and the privacy policy, kept as string resources.
 */
object AgreementUrls {
    fun getUserAgreementUrl(): String = CMApplication.app.getString(R.string.user_agreement_url)

    fun getPrivacyPolicyUrl(): String = CMApplication.app.getString(R.string.privacy_policy_url)
}
