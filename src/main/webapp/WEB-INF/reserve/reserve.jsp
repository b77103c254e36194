<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><title>レンタカー予約</title></head>
<body>
<p>ようこそ${loginUser.name}さん</p>
<p>${dateText}から予約できます</p>
<form action="ReserveServlet" method="post">
	開始日：<input type="date" name="start" value="${dateText}"><br>
	返却日：<input type="date" name="end" value="${dateText}"><br>
	車種：<select name="carType">
	<c:forEach var="car" items="${carTypeName}">
		<option value="${car.key}">${car.value}</option>
	</c:forEach>
	</select><br>
	<input type="submit" value="予約">
</form>
<a href="../customer.jsp">会員情報変更</a>
</body>
</html>
