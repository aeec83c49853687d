package callbacks

import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.presentation.fragments.ResultSignFragment
import utils.ViewUtils

/** Back press on the result screen (`kind` 0): home, since the saving screen behind it only leads here again. */
class ResultResumeCallback(val fragment: ResultSignFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        ViewUtils.navigate(fragment, R.id.action_resultSignFragment_to_home, R.id.resultSignFragment, null)
    }
}
