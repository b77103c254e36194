<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><title>レンタカー予約 ログイン</title></head>
<body>
<c:if test="${not empty errMsg}">
	<p>${errMsg}</p>
	<c:remove var="errMsg" scope="session"/>
</c:if>
<form action="LoginServlet" method="post">
	メールアドレス：<input type="text" name="login_mail"><br>
	パスワード：<input type="password" name="pass"><br>
	<input type="submit" value="ログイン">
</form>
<a href="customer.jsp">会員登録</a>
</body>
</html>
