set -e
SERVER_PORT=18080 mvn -q spring-boot:run &
trap "kill $!" EXIT
u=localhost:18080/zrt/card
until curl -s $u >/dev/null; do kill -0 $!; sleep 1; done
printf 'A1,7,S,3,P\nA2,7,S,3,P' | curl -s --data-binary @- $u/active-card-import | grep -x 2
curl -s "$u/open-card-to-school?schoolId=7&number=2" | grep -x 2
curl -s --json '{"activeCode":"A1","macCode":"M1"}' $u/get-active-card | grep '"MAC_CODE":"M1"'
curl -s "$u/update-active-status?macCode=M1" | grep -x 1
curl -s "$u/get-plate-type?schoolId=7" | grep -x '\["P"\]'
curl -s "$u/get-active-code-page?activeStatus=1&startTime=2020/01/01" | grep '"ACTIVE_CODE":"A1"'
curl -s "$u/get-school-active-code?schoolId=7&activeStatus=0" | grep '"totalCount":3'
curl -s "$u/get-active-code-statistcs?areaCode=3" | grep '"TOTAL":4,"ACTIVED":1'
