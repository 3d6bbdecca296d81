package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import co.rendavo.android.module.personal.data.ProfileMainItem;

/**
 * The profile the personal page shows, kept by the page's activity: a page whose views are made
 * anew binds the profile already loaded, and follow changes patch it in place.
 */
public class ProfileViewModel extends ViewModel {
    public final MutableLiveData<ProfileMainItem> profileData = new MutableLiveData<>();
}
