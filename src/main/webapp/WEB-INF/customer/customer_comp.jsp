<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><title>完了</title></head>
<body>
<p>${msg}</p>
<c:if test="${not empty loginUser}">
	<a href="contents/ReserveServlet">予約画面へ</a>
</c:if>
<a href="./">トップページへ</a>
</body>
</html>
