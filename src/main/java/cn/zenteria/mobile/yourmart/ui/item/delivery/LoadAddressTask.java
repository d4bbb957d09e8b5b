/*
 * Fetches the self-pickup addresses of one mall and loads them into DeliveryActivity. onPreExecute
 * shows the loading indicator. doInBackground posts the mall id as a form field and parses the
 * JSON into PickedUpAddressInfo items. onPostExecute fills the activity's parallel lists,
 * preselects the first address and its first date, and attaches adapters to both spinners. A
 * failure is reported through the activity's messageHandler and yields null, which leaves the
 * address spinner disabled.
 */
package cn.zenteria.mobile.yourmart.ui.item.delivery;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.widget.ArrayAdapter;

import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.PickedUpAddressInfo;
import cn.zenteria.mobile.yourmart.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import cn.zenteria.mobile.yourmart.R;

final class LoadAddressTask extends AsyncTask {
    private DeliveryActivity activity;

    LoadAddressTask(DeliveryActivity deliveryActivity) {
        this(deliveryActivity, (byte) 0);
    }

    private LoadAddressTask(DeliveryActivity deliveryActivity, byte b) {
        this.activity = deliveryActivity;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        this.activity.showLoading();
    }

    @Override
    protected final void onPostExecute(Object result) {
        List<PickedUpAddressInfo> pickedUpAddresses = (List<PickedUpAddressInfo>) result;
        super.onPostExecute(pickedUpAddresses);
        this.activity.hideLoading();
        // A mall without pick-up points answers an empty list: nothing to offer, as for a failure.
        if (pickedUpAddresses != null && !pickedUpAddresses.isEmpty()) {
            // Both lists are appended in matching order so that one spinner position indexes both.
            for (PickedUpAddressInfo pickedUpAddressInfo : pickedUpAddresses) {
                this.activity.addressInfos.add(pickedUpAddressInfo);
                this.activity.addressLabels.add(pickedUpAddressInfo.getAddress());
            }

            PickedUpAddressInfo pickedUpAddressInfo2 = (PickedUpAddressInfo) pickedUpAddresses.get(0);
            this.activity.selectedAddress = this.activity.addressLabels.get(0);
            this.activity.selectedAddressId = pickedUpAddressInfo2.getId();
            // The dates come from the first address, because that is the address preselected
            // above.
            int parseInt = Integer.parseInt(pickedUpAddressInfo2.getDayNumber());
            this.activity.dateLabels.clear();
            long calculateDate = DateUtil.calculateDate();
            // Offer the following parseInt days as pickup dates
            for (int i = 1; i <= parseInt; i++) {
                // The cast makes the product a long. Computed as an int, it would overflow from i
                // = 25, since 25 * 86,400,000 is more than 2,147,483,647.
                String dateToString = DateUtil.getDateToString((long) i * 86400000 + calculateDate);
                this.activity.dateLabels.add(dateToString);
            }
            if (!this.activity.dateLabels.isEmpty()) {
                this.activity.selectedDate = this.activity.dateLabels.get(0);
            }
            // Each adapter wraps the activity's own list. This lets AddressSelectedListener later
            // rebuild dateLabels in place and only call notifyDataSetChanged.
            ArrayAdapter arrayAdapter = new ArrayAdapter(this.activity, R.layout.order_delivery_spinner_time, this.activity.addressLabels);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.activity.addressSpinner.setAdapter(arrayAdapter);
            arrayAdapter = new ArrayAdapter(this.activity, R.layout.order_delivery_spinner_time, this.activity.dateLabels);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.activity.dateSpinner.setAdapter(arrayAdapter);
            return;
        }
        // Reached on failure or an empty list. In this case the date spinner never receives an
        // adapter.
        this.activity.addressSpinner.setEnabled(false);
    }

    private List<PickedUpAddressInfo> loadAddresses(String... mallIds) {
        // The message and bundle are prepared up front so that both the offline path and the
        // exception path can send an error with what = 4. MessageHandler shows that error as a
        // toast.
        Message obtainMessage = activity.messageHandler.obtainMessage();
        Bundle bundle = new Bundle();
        try {
            // When offline, no request is made and the network error text is reported instead.
            if (this.activity.isNetworkAvailable()) {
                String mallId = mallIds[0];
                List arrayList = new ArrayList();
                arrayList.add(new BasicNameValuePair("mallId", mallId));
                String json = FormPoster.postForm("http://mall-api.example/mserver/findSelfPickUpAddressByMallId.bdo", arrayList);
                Log.i("json", json);
                // The token subclass supplies the generic ListResponse<PickedUpAddressInfo> type,
                // so the parser can build typed items.
                List<PickedUpAddressInfo> items = ((ListResponse) ResponseParser.parse(json, new PickedUpAddressListToken(this.activity).getType())).getItems();
                return items;
            } else {
                obtainMessage.what = 4;
                bundle.putString("message", AppConstants.networkErrorMessage);
                obtainMessage.setData(bundle);
                obtainMessage.sendToTarget();
            }
        } catch (Exception e) {
            // Any network or parsing exception ends here. Its message, which can be null, becomes
            // the toast text.
            e.printStackTrace();
            obtainMessage.what = 4;
            bundle.putString("message", e.getMessage());
            obtainMessage.setData(bundle);
            obtainMessage.sendToTarget();
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object... args) {
        // The cast relies on execute having been given a String[], as initData does.
        return loadAddresses((String[]) args);
    }
}
