package app.welriro.cloud.android.contract;

import app.welriro.cloud.android.base.BasePresenter;
import app.welriro.cloud.android.base.BaseView;
import app.welriro.cloud.android.model.req.DeviceReq;
import app.welriro.cloud.android.model.req.HomeStatusReq;
import app.welriro.cloud.android.model.resp.DeviceUidResp;
import app.welriro.cloud.android.model.resp.HomeStatusResp;

public interface HomeFgContract {
    abstract class HomeFgPresenter extends BasePresenter<HomeFgView> {

        /**
         * The same type (1 disarm, 2 home arming, 3 away arming) comes back in showDeviceUid, so
         * the view knows which action asked for the uid.
         */
        public abstract void get_device_uid(int type,DeviceReq deviceReq);

        /**
         * refresh is handed back in showGetHomeStatus, so the view knows which kind of request the
         * status answers.
         */
        public abstract void getHomeStatus(boolean refresh,HomeStatusReq homeStatusReq);

        public abstract void setHomeStatus(HomeStatusReq homeStatusReq);

    }

    interface HomeFgView extends BaseView {
        void showDeviceUid(int type,DeviceUidResp deviceUidResp);

        void showGetHomeStatus(boolean refresh,HomeStatusResp homeStatusResp);

        void showSetHomeStatus();
    }
}
