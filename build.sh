# Links the resources at R's numbers with aapt, then builds and tests with Maven.
set -e
rm -rf target/res; mkdir -p target; cp -r src/main/res target/res
awk '/class [a-z]+ /{t=$5} /public static int/{sub(";","",$6); if(t!="color"&&t!="style"){print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"; if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"}} BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/com/renrania/books104087/R.java > target/res/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S target/res -F target/app.ap_ -I /usr/share/android-framework-res/framework-res.apk
mvn -q test-compile
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
