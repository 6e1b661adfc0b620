-- Contratos: fornecedores, contratos e aditivos
create table scefor (
  codigo int primary key,
  razao varchar(50),
  cidade varchar(30)
);

create sequence scecon01_seq;

create table scecon01 (
  contrato varchar(9) primary key default lpad(nextval('scecon01_seq')::text, 9, '0'),
  agencia int,
  data_contrato date,
  data_final date,
  data_real_fim date,
  reajuste int,
  valor_inicial numeric(15,2),
  valor_atual numeric(15,2),
  aditivo_nr int not null default 0,
  localizacao varchar(50),
  obs text,
  status varchar(1),
  prev02 varchar(50),
  prev03 varchar(50),
  prev04 int,
  prev05 int,
  prev06 int,
  prev07 numeric(15,2),
  prev08 numeric(15,2)
);

create table scecon02 (
  contrato varchar(9),
  aditivo int,
  data_renovacao date,
  data_validade date,
  valor_atual numeric(15,2),
  localizacao varchar(50),
  observacao text,
  prev01 varchar(50),
  prev02 varchar(50),
  prev03 varchar(50),
  prev04 int,
  prev05 int,
  prev06 int,
  prev07 numeric(15,2),
  prev08 numeric(15,2),
  primary key (contrato, aditivo)
);
