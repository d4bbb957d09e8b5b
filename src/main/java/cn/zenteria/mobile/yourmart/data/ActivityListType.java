/*
 * Gson TypeToken subclass that captures the full generic type ListResponse<ActivityInfo> at
 * runtime and keeps a reference to an ActivityDao owner.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.ActivityInfo;

import com.google.gson.reflect.TypeToken;

final class ActivityListType extends TypeToken<ListResponse<ActivityInfo>>
{

    private ActivityDao owner;

    ActivityListType( ActivityDao owner )
    {
        this.owner = owner;
    }

}
