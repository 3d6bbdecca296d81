package co.rendavo.android.network.model.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One phone contact in UploadContactParams' contact_list: the contact's name and number.
 */
public class PhoneNumber implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    public PhoneNumber(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }
}
