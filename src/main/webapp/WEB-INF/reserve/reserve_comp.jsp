<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><title>予約完了</title></head>
<body>
<p>予約が完了しました</p>
<p>開始日：${reserve.start}<br>
返却日：${reserve.end}<br>
車種：${carTypeName[reserve.carType]}</p>
</body>
</html>
