#!/bin/sh
command -v aapt || { apt-get update; apt-get install -y aapt; }
mvn -q test-compile
cp -rT src/main/res target/res
awk 'BEGIN{print "<resources>"}/class/{t=$5}/ int /{print "<public type=\""t"\" name=\""$4"\" id=\""$6+0"\"/>";if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"}END{print "</resources>"}' $(find src -name R.java) >target/res/values/public.xml
aapt p -f --target-sdk-version 35 -M src/main/AndroidManifest.xml -S target/res -I $(find ~/.m2 -name android-all-14\*.jar) -F target/app.ap_
unzip -p $(find ~/.m2 -name monitor-\*.aar) classes.jar | (cd target/test-classes && jar x)
mvn test
