/*
 * Handles customer registration and profile editing as two requests that share state through the
 * session. doPost builds a Customer from the form, checks the passwords for mode 登録 or attaches
 * the logged-in user's id otherwise, stores inputData and mode, and forwards to the confirm page.
 * doGet reads them back, saves through AddCustomerLogic or UpdateCustomerLogic by mode, and
 * forwards the result message to the completion page.
 */
package kadai.servlet;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import kadai.model.AddCustomerLogic;
import kadai.model.Customer;
import kadai.model.UpdateCustomerLogic;

@WebServlet("/CustomerServlet")
public class CustomerServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;

    protected void doPost(HttpServletRequest request, HttpServletResponse response)
    	throws ServletException, IOException {
    	
    	// リクエスト情報の取得
    	HttpSession session = request.getSession();
    	String mode = request.getParameter("mode");
    	String name = request.getParameter("name");
    	String address = request.getParameter("address");
    	String tel = request.getParameter("tel");
    	String mail = request.getParameter("mail");
  
  		// セッションに格納されたログインユーザーの情報を取得し、
  		// 新しいCustomerのインスタンスを作成し、プロパティに取得した値をセットする
  		Customer loginUser = (Customer)session.getAttribute("loginUser");
  		Customer inputData = new Customer();
  		inputData.setName(name);
  		inputData.setAddress(address);
  		inputData.setTel(tel);
  		inputData.setMail(mail);
  		
  		String next = "/WEB-INF/customer/customer_confirm.jsp";
  		if ( mode.equals("登録") ) {
  			// 仮パスワードの文字列検証
  			String pass1 = request.getParameter("pass1");
  			String pass2 = request.getParameter("pass2");
  			// On a match only pass1 is kept, in the session, because the insert happens later in
  			// doGet, in a separate request.
  			if ( pass1.equals(pass2) ) { // 一致した場合
  				// セッションにパスワードをセットしておく
  				session.setAttribute("pass", pass1);
  			} else { // 一致しない場合
  				// 登録画面を再び表示させるためnextに登録画面のパスをセットしておく
  				request.setAttribute("errMsg", "パスワードが一致しません");
  				// This relative path is resolved against the servlet's own path, so it points
  				// beside the servlet rather than under WEB-INF.
  				next = "customer.jsp";
  			}

  		} else { // 変更データのみをセットしているので、IDをセットする必要あり
  			if ( loginUser == null ) { // 未ログイン(セッション切れ)の場合は、トップページへリダイレクト
  				response.sendRedirect(request.getContextPath());
  				return;
  			}
  			// The edit form carries no id, so the session's loginUser decides which record the
  			// update touches.
  			inputData.setId(loginUser.getId());
  		}

  		// 入力された値や検証に関するパラメータ情報をセッションセット
  		// セッションに格納する値が増えるので、本来であればJavaBeansを使う
  		session.setAttribute("inputData", inputData);
  		// In doGet, any mode other than 登録 is treated as an update.
  		session.setAttribute("mode", mode);
  		
  		// 確認画面にフォワード
  		RequestDispatcher dispatcher = request.getRequestDispatcher(next);
   		dispatcher.forward(request, response);

   	}
    
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
        	throws ServletException, IOException {

   	    // セッション取得
  		HttpSession session = request.getSession(false);
  		
        // Without a session, or without the inputData that doPost leaves, there is nothing to
        // save.
        if ( session == null || session.getAttribute("inputData") == null ){
        	// セッションが無効、または入力値がない(確認画面を経ていない)場合は、トップページへリダイレクト
        	response.sendRedirect(request.getContextPath());
        } else { // セッションが有効で入力値がある場合
        	
        	// セッションから入力値を取得
        	Customer inputData = (Customer)session.getAttribute("inputData");
        	String pass = (String)session.getAttribute("pass");
        	String mode = (String)session.getAttribute("mode");
        	
        	// モードにより処理を分岐
      		boolean ret = false;
      		if( mode.equals("登録") ) {
      			AddCustomerLogic logic = new AddCustomerLogic();
      			// insert実行
      			ret = logic.execute(inputData, pass);
      		} else { // 変更の場合
      			UpdateCustomerLogic logic = new UpdateCustomerLogic();
      			// update実行
      			ret = logic.execute(inputData);
      		}
      		
      		// 処理結果で分岐しリクエスト属性に色々セットする
      		StringBuilder msg = new StringBuilder("会員情報");
      		// The mode is spliced into the message; for example, mode 変更 with success gives
      		// 会員情報変更が完了しました.
      		msg.append(mode);
      		if ( ret ) {
      			request.setAttribute("msg", msg.append("が完了しました").toString());
      		
      			// Only for 変更 is loginUser replaced by inputData, which holds the id and the four
      			// fields set in doPost, so later pages show the edited values.
      			if ( mode.equals("変更") ) {
      				// 会員情報のセッションしているログインユーザーの情報も更新しておく
      				session.setAttribute("loginUser", inputData);
      			}
      		}
      		
      		if ( !ret ) { // 戻り値がエラーの場合
      			request.setAttribute("msg", msg.append("に失敗しました<br>")
      					.append("システム管理者にお問い合わせください").toString());
      		}
      			
      		// ログインユーザーの情報をセッションで共有してるので
      		// パスワード、入力値はremoveする
      		session.removeAttribute("pass");
      		// With inputData removed, a repeated request to doGet hits the redirect guard instead
      		// of saving again; mode stays in the session.
      		session.removeAttribute("inputData");
      		
      		// 完了画面にフォワード
      		RequestDispatcher dispatcher =
      				request.getRequestDispatcher("/WEB-INF/customer/customer_comp.jsp");
       		dispatcher.forward(request, response);
      	}
        
    }
}
