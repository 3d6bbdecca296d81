/*
 * Describes a pop-up to show when the app opens, decoded by Gson from is_pop_window, window_image,
 * window_content, button_content and go_page. It is Parcelable so it can pass between Android
 * components. writeToParcel writes the five fields in a fixed order, and CREATOR reads them back
 * in that same order through the setters.
 */
package co.rendavo.android.network.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OpenAppResult implements Parcelable {

    private static final long serialVersionUID = 7281262740014540868L;
    /**
     * is_pop_window : 1
     * window_content : The first global already in keep
     * button_content : in keep
     * go_page : Keep
     */

    @SerializedName("is_pop_window")
    private int isPopWindow;
    @SerializedName("window_image")
    private String windowImage;
    @SerializedName("window_content")
    private String windowContent;
    @SerializedName("button_content")
    private String buttonContent;
    @SerializedName("go_page")
    private String goPage;

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in createFromParcel; reordering or adding a
        // field on one side only would shift every later value.
        dest.writeInt(this.isPopWindow);
        dest.writeString(this.windowImage);
        dest.writeString(this.windowContent);
        dest.writeString(this.buttonContent);
        dest.writeString(this.goPage);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public OpenAppResult createFromParcel(Parcel source) {
            // Builds the object through the no-argument constructor and the setters, reading one
            // int first and then four strings.
            OpenAppResult result = new OpenAppResult();
            result.setIsPopWindow(source.readInt());
            result.setWindowImage(source.readString());
            result.setWindowContent(source.readString());
            result.setButtonContent(source.readString());
            result.setGoPage(source.readString());
            return result;
        }

        @Override
        public OpenAppResult[] newArray(int size) {
            // Math.max keeps a negative size from throwing; for example, a size of -1 gives an
            // empty array.
            return new OpenAppResult[Math.max(size, 0)];
        }
    };

    public int getIsPopWindow() {
        return isPopWindow;
    }

    public void setIsPopWindow(int is_pop_window) {
        this.isPopWindow = is_pop_window;
    }

    public String getWindowImage() {
        return windowImage;
    }

    public void setWindowImage(String window_image) {
        this.windowImage = window_image;
    }

    public String getWindowContent() {
        return windowContent;
    }

    public void setWindowContent(String window_content) {
        this.windowContent = window_content;
    }

    public String getButtonContent() {
        return buttonContent;
    }

    public void setButtonContent(String button_content) {
        this.buttonContent = button_content;
    }

    public String getGoPage() {
        return goPage;
    }

    public void setGoPage(String go_page) {
        this.goPage = go_page;
    }
}
