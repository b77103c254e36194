<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><title>会員情報</title></head>
<body>
<p>${errMsg}</p>
<form action="CustomerServlet" method="post">
	名前：<input type="text" name="name" value="${loginUser.name}"><br>
	住所：<input type="text" name="address" value="${loginUser.address}"><br>
	電話番号：<input type="text" name="tel" value="${loginUser.tel}"><br>
	メールアドレス：<input type="text" name="mail" value="${loginUser.mail}"><br>
<c:choose>
<c:when test="${empty loginUser}">
	パスワード：<input type="password" name="pass1"><br>
	パスワード(確認)：<input type="password" name="pass2"><br>
	<input type="submit" name="mode" value="登録">
</form>
</c:when>
<c:otherwise>
	<input type="submit" name="mode" value="変更">
</form>
<form action="ChangePasswordServlet" method="post">
	現在のパスワード：<input type="password" name="oldPass"><br>
	新しいパスワード：<input type="password" name="newPass"><br>
	<input type="submit" value="パスワード変更">
</form>
</c:otherwise>
</c:choose>
</body>
</html>
