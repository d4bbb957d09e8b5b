/*
 * Gson type token for ListResponse<MemberCardInfo>. The subclass fixes the generic argument, so
 * getType() returns the full parameterized list type.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberCardInfo;

import com.google.gson.reflect.TypeToken;

final class MemberCardListTypeToken extends TypeToken<ListResponse<MemberCardInfo>> {

    private MemberRepository memberService;

    MemberCardListTypeToken (MemberRepository memberService) {
        this.memberService = memberService;
    }

}
