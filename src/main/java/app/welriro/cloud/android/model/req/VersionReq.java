package app.welriro.cloud.android.model.req;

import java.io.Serializable;

/**
 * Version query; the body is an empty JSON object.
 */
public class VersionReq implements Serializable {
}
