/*
 * Fills the groupId field of the ViewConsultantPrefenceActivity passed to inject from the "id"
 * string extra of its launching intent.
 */
package cn.renlator.consultant.ui.activity.consult;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ViewConsultantPrefenceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ViewConsultantPrefenceActivity substitute = (ViewConsultantPrefenceActivity)target;
    // With no extras bundle, or no "id" key in it, groupId keeps its current value, which starts
    // as the empty string.
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("id", substitute.groupId);
  }
}
