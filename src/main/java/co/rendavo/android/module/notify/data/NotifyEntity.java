package co.rendavo.android.module.notify.data;

import java.io.Serializable;
import java.util.List;

/** A page of the notification list (api-server/msg/list) and whether more follow. */
public class NotifyEntity implements Serializable {
    public boolean has_more;
    public List<NotifyItemEntity> list;
}
