/*
 * Builds a map from car type keys to display labels once, when the web application starts. It
 * stores the map in application scope under carTypeName, where every request can read it. Shutdown
 * does nothing.
 */
package kadai.listener;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.annotation.WebListener;

/**
 * Application Lifecycle Listener implementation class AppListener
 *
 */
@WebListener
public class AppListener implements ServletContextListener {

    /**
     * Default constructor.
     */
    public AppListener() {

    }

    /**
     * @see ServletContextListener#contextDestroyed(ServletContextEvent)
     */
    public void contextDestroyed(ServletContextEvent sce) {

    }

    /**
     * @see ServletContextListener#contextInitialized(ServletContextEvent)
     */
    public void contextInitialized(ServletContextEvent sce) {
        // car name type for display
        ServletContext context = sce.getServletContext();
        Map<String, String> carTypeName = new HashMap<>();
        carTypeName.put("kei", "軽自動車4人乗り");
        carTypeName.put("compact", "コンパクトカー5人乗り");
        carTypeName.put("minivan", "ミニバン8人乗り");
        // Shared by all sessions until the context ends; a lookup with any key other than kei,
        // compact or minivan yields null.
        context.setAttribute("carTypeName", carTypeName);
        System.out.println("リスナーによりアプリケーションスコープにcarTypeNameをセットしました");
    }
	
}
