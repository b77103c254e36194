/*
 * Shows the reservation form with tomorrow's date and accepts the submitted start date, return
 * date and car type. doGet formats tomorrow through MyDateFormat for the page. doPost parses both
 * dates with MyDateFormat and flags an unparsable date or a start after the return date. It keeps
 * the Reserve in the session in either case and forwards to the error or completion page.
 */
package kadai.servlet;

import java.io.IOException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import kadai.model.Reserve;
import kadai.util.MyDateFormat;

@WebServlet("/contents/ReserveServlet")
public class ReserveServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;

    protected void doGet(HttpServletRequest request, HttpServletResponse response)
        	throws ServletException, IOException {
    	// 画面表示で必要な情報をrequest属性にセット
    	Calendar cal = Calendar.getInstance();
    	// Adding one DATE rolls over month and year, so a month's last day becomes the next
    	// month's first.
    	cal.add(Calendar.DATE, 1);
    	Date tomorrow = cal.getTime();
    	
    	// 明日の日付を表示用の文字列に変換
    	String dateText = MyDateFormat.format(tomorrow);
    	request.setAttribute("dateText", dateText);

    	// 表示
    	RequestDispatcher rd = 
    			request.getRequestDispatcher("/WEB-INF/reserve/reserve.jsp");
    	rd.forward(request, response);
    }
    
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
        	throws ServletException, IOException {
    	// 予約画面から渡された各種リクエストパラメータ取得
    	String start = request.getParameter("start");
    	String end = request.getParameter("end");
    	String carType = request.getParameter("carType");
    	
    	System.out.println("開始日：" + start);
    	System.out.println("返却日：" + end);
    	System.out.println("車種：" + carType);
    	
    	Reserve reserve = new Reserve(start, end, carType);
    	
    	// パラメータチェック(開始日が返却日より後ならエラー)
    	boolean errFlg = false;
    	try {
    		Date sDate = MyDateFormat.parse(start);
    		Date eDate = MyDateFormat.parse(end);
    		// Only a strictly later start is an error; equal start and return dates give compareTo
    		// 0 and pass.
    		if ( sDate.compareTo(eDate) > 0 ) {
    			errFlg = true;
    		}
    	} catch (ParseException e) { // 想定外のフォーマットの場合
    		errFlg = true;
    	}
    	
    	HttpSession session = request.getSession();
    	// Stored before branching, so both the error page and the completion page can read the
    	// submitted values from the session.
    	session.setAttribute("reserve", reserve);
    	if ( errFlg ) { // エラーの場合
    		RequestDispatcher d =
    				request.getRequestDispatcher("/WEB-INF/reserve/error.jsp");
        	d.forward(request, response);
    		
    	} else { // 正常時
        	// 完了画面へフォワード
        	RequestDispatcher d = 
        			request.getRequestDispatcher("/WEB-INF/reserve/reserve_comp.jsp");
        	d.forward(request, response);
    	}
    }
}
