/*
 * Checks a login form post by mail and password and redirects either way. On failure it goes back
 * to the top page with an error message; on success it goes on to the reservation servlet with the
 * customer stored in the session as loginUser.
 */
package kadai.servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import kadai.model.Customer;
import kadai.model.LoginLogic;

@WebServlet("/LoginServlet")
public class LoginServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;

    protected void doPost(HttpServletRequest request, HttpServletResponse response)
        	throws ServletException, IOException {
    	// 入力項目の受取
    	String loginMail = request.getParameter("login_mail");
    	String pass = request.getParameter("pass");
    	
    	// ログイン実行
    	LoginLogic logic = new LoginLogic();
    	Customer c = logic.execute(loginMail, pass);
    	HttpSession session = request.getSession();
    	// On failure the message goes in the session, not the request, because the redirect starts
    	// a new request that drops request attributes.
    	if ( c == null ) { // 認証エラーの場合
    		// （セッションのログインエラーメッセージを表示とリダイレクト）
    		session.setAttribute("errMsg", "メールアドレスかパスワードに誤りがあります");
    		// リダイレクト先はトップページ
    		response.sendRedirect(request.getContextPath());
    		
    	} else { // 認証成功の場合
    		// セッションにログインユーザーの情報を持たせる
    		session.setAttribute("loginUser", c);
    		// 次画面(コンテント)へのパスの構築
    		StringBuilder next = new StringBuilder(request.getContextPath());
    		// For a context path of /app this gives /app/contents/ReserveServlet.
    		next.append("/contents/ReserveServlet");
    		response.sendRedirect(next.toString());
    	}
    }
}
