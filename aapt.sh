# Unpacks the AARs that Maven copied to target/dependency into target/classes, makes R with Debian's aapt
# and tells Robolectric where the resources and the manifest are.
set -e
cd target && mkdir -p unpacked
res= pkgs=
for aar in dependency/*.aar; do
  d=unpacked/$(basename $aar .aar)
  rm -rf $d && unzip -qo $aar -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
  case $aar in *utilcodex*) continue;; esac
  [ ! -d $d/res ] || { find $d/res -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +; res="$res -S $d/res"; }
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
mkdir -p gen classes/com/android/tools
aapt package -f -m --auto-add-overlay -J gen -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs#:} -F resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' $PWD/resources.ap_ $(dirname $PWD)/src/main/AndroidManifest.xml > classes/com/android/tools/test_config.properties
