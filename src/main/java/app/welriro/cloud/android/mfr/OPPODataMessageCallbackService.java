/*
 * Subclasses the push SDK's data-message callback service unchanged, overriding nothing.
 */
package app.welriro.cloud.android.mfr;

import com.heytap.msp.push.service.DataMessageCallbackService;

public class OPPODataMessageCallbackService extends DataMessageCallbackService {

}
