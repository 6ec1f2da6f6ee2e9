#!/bin/sh
# Builds the app into target/ and runs its tests under Robolectric.
set -e
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'target/[artifact]-[revision].[ext]'
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
P=com.getcapacitor.android
for a in *.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d classes
    P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
    if [ -d $d/res ]; then aapt2 compile --dir $d/res -o $d.zip; L="$L $d.zip"; fi
done
aapt2 compile --dir $C/res -o cap.zip
aapt2 compile --dir ../src/main/res -o app.zip
awk -F'[ .=;]+' '/ class /{t=$6} / int /{n=$5; if(t=="style")gsub("_",".",n); print "de.selberex.app:" t "/" n " = " $6}' ../src/main/java/de/selberex/app/R.java > ids
aapt2 link -o app.apk -I android-all-*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids --java gen --extra-packages $P $L cap.zip -R app.zip --auto-add-overlay -A ../src/main/assets -A $C/assets
javac -nowarn -d classes -cp "classes:*" $(find gen $C/java ../src -name '*.java' ! -path 'gen/de/*')
cd ..
java -cp "target/classes:target/*:src/test/resources" org.junit.runner.JUnitCore de.selberex.app.MainActivityTest
