package co.rendavo.android.network.model.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;

/**
 * 同步手机联系人的数据参数
 */
public class UploadContactParams implements Serializable {
    /**
     * Changing this value makes previously Java-serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -7168081125518041235L;
    // 手机联系人列表
    @SerializedName("contact_list")
    private List<PhoneNumber> contactList;

    /**
     * Lombok generates a builder from this constructor for the Java callers; Kotlin callers (which
     * don't see Lombok's builders) call it directly.
     */
    @Builder
    public UploadContactParams(List<PhoneNumber> contactList) {
        // The list is stored as given, so later changes by the caller show up in the request.
        this.contactList = contactList;
    }
    public List<PhoneNumber> getContactList() {
        return contactList;
    }

    public void setContactList(List<PhoneNumber> contactList) {
        this.contactList = contactList;
    }
}
