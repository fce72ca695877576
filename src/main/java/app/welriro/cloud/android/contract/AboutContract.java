/*
 * Pairs an abstract presenter, typed to its view through BasePresenter, with a view interface:
 * get_version takes a VersionReq and the view receives a VersionResp through showVersion.
 */
package app.welriro.cloud.android.contract;

import app.welriro.cloud.android.base.BasePresenter;
import app.welriro.cloud.android.base.BaseView;
import app.welriro.cloud.android.model.req.VersionReq;
import app.welriro.cloud.android.model.resp.VersionResp;

public interface AboutContract {
    abstract class AboutPresenter extends BasePresenter<AboutView> {
        public abstract void get_version(VersionReq versionReq);
    }

    interface AboutView extends BaseView {
        void showVersion(VersionResp versionResp);
    }
}
