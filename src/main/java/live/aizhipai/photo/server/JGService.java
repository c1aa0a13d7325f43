/*
 * Subclasses the JPush common service without overriding or adding any behaviour.
 */
package live.aizhipai.photo.server;

import cn.jpush.android.service.JCommonService;

public class JGService extends JCommonService {
}
