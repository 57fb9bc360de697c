/*
 * Copies globally registered resource links into each container Context as it starts. Links are
 * collected through addGlobalResourceLink in a static list that every listener instance shares.
 * When a Context fires the "before_init" lifecycle event, every link in that list is added to its
 * naming resources. Events from other sources, or of other types, change nothing.
 */
package com.melnetix.srv.enhance.core.tf.web.listener;

import com.melnetix.commons.logger.logging.Log;
import com.melnetix.commons.logger.logging.LogFactory;
import com.melnetix.container.Context;
import com.melnetix.container.LifecycleEvent;
import com.melnetix.container.LifecycleListener;
import com.melnetix.web.util.descriptor.web.ContextResourceLink;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class DataResourceLinkListener implements LifecycleListener {
    private static Log log = LogFactory.getLog(DataResourceLinkListener.class);
    /**
     * Only links registered before a Context's "before_init" event reach that Context. The same
     * link registered twice is added to it twice.
     */
    public static ArrayList<ContextResourceLink> contextResourceLink = new ArrayList<>();
    private static Set<String> links = new HashSet<String>();

    /**
     * 添加资源
     * @param resourceLink ContextResourceLink
     */
    public static void addGlobalResourceLink(ContextResourceLink resourceLink) {
        contextResourceLink.add(resourceLink);
    }

    @Override
    public void lifecycleEvent(LifecycleEvent event) {
        if (event.getSource() instanceof Context) {
            Context ctx = (Context) event.getSource();
            if ("before_init".equals(event.getType())) {
                addResourceLink(ctx);
            } else if ("stop".equals(event.getType())) {
            }
        }
    }

    /**
     * remove resource
     * @param ctx Context
     */
    private void removeResourceLink(Context ctx) {
        // Removes each listed link from the Context by name, skipping links whose name is null.
        if (null != contextResourceLink && contextResourceLink.size() > 0) {
            for (ContextResourceLink resourceLink : contextResourceLink) {
                if (null != resourceLink.getName()) {
                    ctx.getNamingResources().removeResourceLink(resourceLink.getName());

                }
            }
        }
    }

    /**
     * 添加资源
     * @param ctx Context
     */
    private static void addResourceLink(Context ctx) {
        if (null != contextResourceLink && contextResourceLink.size() > 0) {
            for (ContextResourceLink resourceLink : contextResourceLink) {
                ctx.getNamingResources().addResourceLink(resourceLink);
            }
        }
    }
}
