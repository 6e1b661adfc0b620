#!/usr/bin/env bash
# Starts PostgreSQL if it is down, creates the user and both databases anew and loads the schema
# files: src/main/resources/sql/*.sql (but folha.sql) into schemas public and finan_anterior of the
# main database, folha.sql into the payroll database.
set -eu
cd "$(dirname "$0")/.."
prop() { sed -n "s/^$1=//p" src/main/resources/sysweb.properties; }
USUARIO=$(prop usuario); SENHA=$(prop senha)
BANCO=$(prop url | sed 's#.*/##'); FOLHA=$(prop urlFolha | sed 's#.*/##')
export PGPASSWORD=$SENHA
psql_app() { psql -q -v ON_ERROR_STOP=1 -h localhost -U "$USUARIO" "$@"; }
carregar() {
  for arq in "$@"; do
    for esquema in public finan_anterior; do
      { echo "set search_path=$esquema;"; cat "$arq"; } | psql_app -d "$BANCO" >/dev/null
    done
  done
}
if ! pg_lsclusters -h | grep -q online; then
  [ -n "$(pg_lsclusters -h)" ] || pg_createcluster 15 main
  pg_ctlcluster "$(pg_lsclusters -h | awk 'NR==1{print $1}')" main start
fi
for i in $(seq 30); do su postgres -c 'pg_isready -q' && break; sleep 1; done
su postgres -c "PGOPTIONS='-c client_min_messages=warning' psql -q -o /dev/null -v ON_ERROR_STOP=1" <<SQL
select pg_terminate_backend(pid) from pg_stat_activity where datname in ('$BANCO','$FOLHA') and pid <> pg_backend_pid();
drop database if exists $BANCO;
drop database if exists $FOLHA;
do \$\$ begin
  if not exists (select from pg_roles where rolname = '$USUARIO') then
    create role $USUARIO login password '$SENHA';
  end if;
end \$\$;
create database $BANCO owner $USUARIO;
create database $FOLHA owner $USUARIO;
SQL
psql_app -d "$BANCO" -c "create schema finan_anterior;" >/dev/null
carregar $(ls src/main/resources/sql/*.sql | grep -v '/folha.sql$')
psql_app -d "$FOLHA" -f src/main/resources/sql/folha.sql >/dev/null
echo "banco pronto: $BANCO e $FOLHA"
