/*
 * Gson type token for EntityResponse<VerificationCodeInfo>. Subclassing fixes the generic
 * argument, so getType() returns the full parameterized type.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.VerificationCodeInfo;

import com.google.gson.reflect.TypeToken;

final class VerificationCodeTypeToken extends TypeToken<EntityResponse<VerificationCodeInfo>> {

    private MemberRepository memberService;

    VerificationCodeTypeToken (MemberRepository memberService) {
        this.memberService = memberService;
    }
}
