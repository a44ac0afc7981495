#!/usr/bin/env bash
# Builds Capacitor and the resources, then tests.
set -e
cd "$(dirname "$0")"
C=node_modules/@capacitor/android/capacitor/src/main
T=target
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=$T/lib
R= P=
for a in $T/lib/*.aar; do
	d=${a%.aar}
	unzip -qo $a -d $d
	unzip -qo $d/classes.jar -d $T/classes
	[ ! -d $d/res ] || { aapt2 compile --dir $d/res -o $d.zip; R="$R -R $d.zip"; }
	P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o $T/cap.zip
aapt2 compile --dir src/main/res -o $T/app.zip
awk '/class/{t=$5} / = [0-9]+;/{n=$1; if (t=="style") gsub("_",".",n); printf "com.miletro.panel:%s/%s = 0x%x\n",t,n,$3}' src/main/java/com/miletro/panel/R.java >$T/ids
aapt2 link $R -R $T/cap.zip -R $T/app.zip --auto-add-overlay --stable-ids $T/ids -I $T/lib/android-all-*.jar \
	--manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets -o $T/app.ap_ \
	--java $T/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d $T/classes -cp "$T/classes:$T/lib/*" $(find $T/gen $C/java -name '*.java')
mvn test "$@"
