/*
 * Feeds BaseBeanParser canned HTTP 200 answers carrying code, msg and data, and checks three
 * outcomes. Code 1 yields the parsed data, or the msg when String is asked for. Code 0 throws a
 * ParseException with that code and msg. Code 401 throws too and also starts LoginActivity.
 */
package me.charity.core.net;

import android.content.Intent;

import com.elvivan.aipaint.entrance.activity.LoginActivity;
import com.elvivan.module.common.bean.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.exception.ParseException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** How the shell of every answer is taken off, through the Application that registers the login route. */
@RunWith(RobolectricTestRunner.class)
public class BaseBeanParserTest {

    @After
    public void endProcess() throws Exception {
        com.elvivan.start.Start.endProcess();
    }

    /**
     * Response.Builder refuses to build without a request, protocol, code and message. So those
     * stay fixed at one URL and status 200, and only the JSON body differs between tests.
     */
    private static Response answer(String json) {
        return new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/index/member/getMemberSpecial").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(json, MediaType.get("application/json")))
                .build();
    }

    @Test
    public void successGivesTheDataAndAStringTakesTheMessage() throws Exception {
        UserInfoBean user = new BaseBeanParser<UserInfoBean>(UserInfoBean.class)
                .onParse(answer("{\"code\":1,\"msg\":\"ok\",\"data\":{\"nickname\":\"用户1\",\"is_vip\":1}}"));
        assertEquals("用户1", user.getNickname());
        assertEquals(1, user.getIs_vip());
        // With String as the type, data is null here, so the result is the msg text.
        assertEquals("验证码已发送", new BaseBeanParser<String>(String.class)
                .onParse(answer("{\"code\":1,\"msg\":\"验证码已发送\",\"data\":null}")));
    }

    @Test
    public void errorCodeFailsWithCodeAndMessageWithoutOpeningLogin() throws Exception {
        try {
            new BaseBeanParser<UserInfoBean>(UserInfoBean.class).onParse(answer("{\"code\":0,\"msg\":\"验证码错误\",\"data\":null}"));
            fail();
        } catch (ParseException e) {
            // The ParseException carries the JSON code as a string, with msg as its message.
            assertEquals("0", e.getErrorCode());
            assertEquals("验证码错误", e.getMessage());
        }
        // A plain error code starts no activity from the application.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void expiredLoginFailsAndOpensLogin() throws Exception {
        try {
            new BaseBeanParser<UserInfoBean>(UserInfoBean.class).onParse(answer("{\"code\":401,\"msg\":\"登录已失效\",\"data\":null}"));
            fail();
        } catch (ParseException e) {
            assertEquals("401", e.getErrorCode());
        }
        // getNextStartedActivity returns the Intent the parser's 401 handling started from the
        // application.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
