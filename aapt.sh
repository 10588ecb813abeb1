#!/bin/sh
# AARs copied to target/aar by maven-dependency-plugin: unpack, classes -> target/classes,
# res -> aapt v1 (R.java for app + every library package into target/r, compiled resources into target/resources.ap_)
set -e
S= P=
for a in target/aar/*.aar; do
  d=${a%.aar}
  rm -rf $d && unzip -qo $a classes.jar AndroidManifest.xml 'res/*' -d $d 2>/dev/null || true
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] || continue
  # aapt2-only input -> aapt1: drop -v30+ dirs (framework-res is API 29); android:lStar -> own attr android_lStar
  # (keeps R.styleable.ColorStateListItem_android_lStar); inline <macro>s; <id>; % <dimen>; forward @id; android: attrs with format
  rm -rf $d/res/*-v3[0-9]*
  cat $d/res/values/*.xml 2>/dev/null | sed -n 's|.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s#@macro/\1\\([<"]\\)#\2\\1#g|p' > $d.sed
  find $d/res -name '*.xml' -exec sed -i -f $d.sed -e '/<macro /d;s|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|;s|<id name=|<item type="id" name=|;s|="@id/|="@+id/|g' \
    -e 's|<dimen name="\([^"]*\)">\([^<]*%\)</dimen>|<item name="\1" type="dimen">\2</item>|;s|<attr format="[^"]*" name="android:|<attr name="android:|' {} +
  S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J target/r -F target/resources.ap_
