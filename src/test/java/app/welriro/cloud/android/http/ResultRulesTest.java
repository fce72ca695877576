/*
 * Pins the acceptance rule of both reply transformers: a reply passes only when its code is
 * exactly 1. Any other code ends the stream with an ApiException that carries the reply's code and
 * message. RxBlankDataUtil passes the reply object itself on, while RxUtil unwraps its data field.
 */
package app.welriro.cloud.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.welriro.cloud.android.base.MainHttpResponse;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import org.junit.Test;

public class ResultRulesTest {

    private static BlankHttpResponse blank(int code, String msg) {
        BlankHttpResponse resp = new BlankHttpResponse();
        resp.setCode(code);
        resp.setMsg(msg);
        return resp;
    }

    @Test
    public void blankReplyPassesOnlyCodeOne() {
        BlankHttpResponse ok = blank(1, "ok");
        TestSubscriber<BlankHttpResponse> passed = Flowable.just(ok)
                .compose(RxBlankDataUtil.handleResult()).test();
        passed.assertComplete();
        // The very object that was sent in comes out, not an equal copy.
        assertSame(ok, passed.values().get(0));

        // Codes on both sides of 1 show that only 1 itself is let through, so neither zero nor any
        // other non-one value passes.
        for (int code : new int[]{0, 2}) {
            TestSubscriber<BlankHttpResponse> refused = Flowable.just(blank(code, "设备不存在"))
                    .compose(RxBlankDataUtil.handleResult()).test();
            refused.assertNoValues();
            ApiException e = (ApiException) refused.errors().get(0);
            assertEquals(code, e.getCode());
            assertEquals("设备不存在", e.getMsg());
        }
    }

    @Test
    public void dataReplyIsUnwrappedOnCodeOneOnly() {
        MainHttpResponse<String> ok = new MainHttpResponse<>();
        ok.setCode(1);
        ok.setData("payload");
        Flowable.just(ok).compose(RxUtil.<String>handleResult()).test().assertResult("payload");

        MainHttpResponse<String> refused = new MainHttpResponse<>();
        refused.setCode(0);
        refused.setMsg("家庭不存在");
        // Data set on a refused reply must still not be emitted.
        refused.setData("ignored");
        TestSubscriber<String> sub = Flowable.just(refused).compose(RxUtil.<String>handleResult()).test();
        sub.assertNoValues();
        assertEquals("家庭不存在", ((ApiException) sub.errors().get(0)).getMsg());
    }
}
