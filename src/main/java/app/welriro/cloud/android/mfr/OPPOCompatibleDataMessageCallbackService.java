/*
 * Subclasses the push SDK's compatible data-message service unchanged, overriding nothing.
 */
package app.welriro.cloud.android.mfr;

import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

public class OPPOCompatibleDataMessageCallbackService extends CompatibleDataMessageCallbackService {
}
