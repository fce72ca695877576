package app.welriro.cloud.android.model.req;

import java.io.Serializable;

/**
 * Body of the arming, disarming and warning calls; it carries no fields.
 */
public class ArmingReq implements Serializable {
}
